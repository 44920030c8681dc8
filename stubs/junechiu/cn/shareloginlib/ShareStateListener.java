// Stand-in for the share library's listener type, which is not served: told how a share ended.
package junechiu.cn.shareloginlib;

public interface ShareStateListener {
    void onShareResult(String result);
}
