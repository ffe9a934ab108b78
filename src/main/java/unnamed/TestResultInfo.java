package unnamed;

import java.time.LocalDate;

// A test and its patient: name, date of birth (as a day count from 1970-01-01), where and when the test was taken
// and its type (a key into the phrases), the last two when known.
public final class TestResultInfo {
    public final String firstName;
    public final String lastName;
    public final long dateOfBirth;
    public final String testingLocation;
    public final LocalDate testDate;
    public final String testType;

    public TestResultInfo(String firstName, String lastName, long dateOfBirth, String testingLocation, LocalDate testDate, String testType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.testingLocation = testingLocation;
        this.testDate = testDate;
        this.testType = testType;
    }
}
