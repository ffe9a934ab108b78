package unnamed;

// How a typed contact item is checked: a phone number, an email, a US state or ZIP, or other text (the regex).
public enum ContactKind {
    PHONE,
    EMAIL,
    STATE,
    ZIP,
    /**
     * The fallback kind, for text that is not a phone, email, state or ZIP.
     */
    TEXT
}
