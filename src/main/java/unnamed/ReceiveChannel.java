package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel {
    Object a(ha0 arg1);

    void cancel(CancellationException arg1);

    Object n();

    BI iterator();

    Object j(ha0 arg1);

    on4 l();
}
