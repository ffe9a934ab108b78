package unnamed;

import java.util.List;

// The cards of a My events section: those of events, and the others.
public final class EventGroup {
    public final List<CardEvent> cards;
    public final List<CardEvent> otherCards;

    public EventGroup(List<CardEvent> cards, List<CardEvent> otherCards) {
        this.cards = cards;
        this.otherCards = otherCards;
    }
}
