package unnamed;

// The details of a health connection; each but the status may be absent.
public final class DetailsData {
    public final CharSequence patientName;
    public final CharSequence dateOfBirth;
    public final CharSequence lastUpdated;
    public final CharSequence status;

    public DetailsData(CharSequence patientName, CharSequence dateOfBirth, CharSequence lastUpdated, CharSequence status) {
        this.patientName = patientName;
        this.dateOfBirth = dateOfBirth;
        this.lastUpdated = lastUpdated;
        this.status = status;
    }
}
