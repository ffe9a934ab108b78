/*
 * Application class that creates the dependency graph holder in its constructor, installs
 * SplitCompat once the base context is attached, and supplies a fixed theme provider and a default
 * WorkManager configuration. The holder is built before attachBaseContext or onCreate run, so
 * getComponent returns the same final instance in every process, including a process whose
 * onCreate exits early.
 */
package co.cyvevel.covid;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

import androidx.work.Configuration;

import com.google.android.play.core.splitcompat.SplitCompat;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppContract;
import unnamed.ComponentFactory;
import unnamed.ComponentGraph;
import unnamed.ComponentHolder;
import unnamed.ComponentModule;
import unnamed.GroupBuilder;
import unnamed.ThemeProvider;
import unnamed.Themes;

public final class TwentyCovidApp extends Application implements AppContract, Configuration.Provider {
  public static final int $stable;
  public final ComponentHolder component;

  static {
    $stable = 0;
  }

  public TwentyCovidApp() {
    // The factory is handed this application, and the holder is stored in a final field, so
    // getComponent never returns a different graph for this instance.
    ComponentFactory componentFactory = new ComponentFactory(this, 1);
    this.component = new ComponentHolder(new ComponentModule(false, componentFactory, 2));
  }

  @Override
  public final void attachBaseContext(Context base) {
    Intrinsics.checkNotNullParameter(base, "base");
    super.attachBaseContext(base);
    // This runs after super.attachBaseContext so that a base context exists; SplitCompat.install
    // then lets this application load code and resources from installed split modules.
    SplitCompat.install(this);
  }

  @Override
  public final ComponentGraph getComponent() {
    return this.component;
  }

  @Override
  public final GroupBuilder getGroupBuilder() {
    return null;
  }

  @Override
  public final ThemeProvider getThemeProvider() {
    return Themes.INSTANCE;
  }

  // No library manifest is merged in this build: WorkManager starts on demand from this provider.
  @Override
  public final Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().build();
  }

  @Override
  public final void onCreate() {
    Context applicationContext = getApplicationContext();
    // The current process is found by matching its pid in the running-process list, and only then
    // is its name suffix checked.
    int myPid = android.os.Process.myPid();
    ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
        activityManager.getRunningAppProcesses();

    // Skip application initialization when running in the ":phoenix" process.
    if (runningAppProcesses != null) {
      for (ActivityManager.RunningAppProcessInfo processInfo: runningAppProcesses) {
        if (processInfo.pid == myPid && processInfo.processName.endsWith(":phoenix")) {
          // Returning here means super.onCreate is never called for that process.
          return;
        }
      }
    }
    super.onCreate();
  }
}
