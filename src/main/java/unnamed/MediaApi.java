package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Loads the app's images from its server (ApiClient.baseUrl; an address relative to it, or a whole one) into image views:
// fetched off the main thread, shown on it if the view still wants that address.
public final class MediaApi {
    private static final ExecutorService LOADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "media");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler main = new Handler(Looper.getMainLooper());

    public void load(String address, ImageView into) {
        into.setImageDrawable(null);
        into.setTag(address);
        LOADS.execute(() -> {
            Bitmap image;
            try (InputStream in = new URL(new URL(ApiClient.Companion.getBaseUrl()), address).openStream()) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            main.post(() -> {
                if (address.equals(into.getTag())) {
                    into.setImageBitmap(image);
                }
            });
        });
    }
}
