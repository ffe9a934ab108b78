package unnamed;

// How a row of an event is drawn: plain, or as a card.
public enum ItemStyle {
    Plain,
    Card
}
