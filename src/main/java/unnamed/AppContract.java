package unnamed;

// What the application gives the rest of the app: its DI component, the group builder and the theme provider.
public interface AppContract {
    ComponentGraph getComponent();

    GroupBuilder getGroupBuilder();

    ThemeProvider getThemeProvider();
}
