/*
 * Event carrying an array of URL strings, kept as passed.
 */
package belralia.com.courtmanager.eventbus;

/**
 * @info bus 事件
 */
public class SpaceAlbumEvent {
    public String[] urls;

    public SpaceAlbumEvent(String[] urls) {
        this.urls = urls;
    }
}
