package unnamed;

// How a patient is reached: the phone number, when there is one.
public final class ContactInfo {
    public final String phone;

    /**
     * phone is null when the patient has no number.
     */
    public ContactInfo(String phone) {
        this.phone = phone;
    }
}
