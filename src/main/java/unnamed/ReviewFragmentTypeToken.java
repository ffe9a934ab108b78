package unnamed;

public final class ReviewFragmentTypeToken extends qT4<ReviewFragment> {
    public ReviewFragmentTypeToken() { }

    public ReviewFragmentTypeToken(int i) { }
}
