package unnamed;

// A passport's latest result.
public final class PassportResult {
    public final ResultData data;

    public PassportResult(ResultData data) {
        this.data = data;
    }
}
