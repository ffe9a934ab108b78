package unnamed;

// A survey screen's picture: its address (a survey text, so it may take answers) and its width-to-height ratio.
public final class MediaInfo {
    public final TextSpec url;
    public final float ratio;

    public MediaInfo(TextSpec url, float ratio) {
        this.url = url;
        this.ratio = ratio;
    }

    // The picture for this interview, or none when its address comes out empty.
    public MediaItem resolve(Interview interview) {
        String address = TextResolver.resolve(url, interview, TextContext.DEFAULT);
        return address.trim().isEmpty() ? null : new MediaItem(address);
    }
}
