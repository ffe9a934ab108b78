package unnamed;

// What a row of My events sends when tapped or long pressed.
public interface MyEventsClick {
}
