/*
 * Plain data holder for an update check reply; every field is a public String.
 */
package belralia.com.courtmanager.bean;

public class JsUpdate {
    public String result;
    public String content;
    public String title;
    public String url;
    public String version;
    public String forceupdate;
    public String minAppVersion;
}
