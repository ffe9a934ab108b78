package co.cyvevel.epoxy;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.TypedEpoxyController;

// The base of the screens' list controllers: each builds its rows from its screen's state into the builder it is
// given, which is the controller itself.
public abstract class TwentyListController<T> extends TypedEpoxyController<T> {
    @Override
    protected final void buildModels(T data) {
        buildModels(this, data);
    }

    public abstract void buildModels(ModelCollector builder, T data);
}
