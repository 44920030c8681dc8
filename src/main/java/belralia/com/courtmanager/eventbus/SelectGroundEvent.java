/*
 * Event that carries a picked address and its sub-address text together with the lngX and latY
 * values, all set once in the constructor.
 */
package belralia.com.courtmanager.eventbus;

/**
 * @info bus 事件
 */
public class SelectGroundEvent {
    public String address;
    public String subAddress;
    public double lngX;
    public double latY;

    public SelectGroundEvent(String address, String subAddress, double lngX, double latY) {
        this.address = address;
        this.subAddress = subAddress;
        this.lngX = lngX;
        this.latY = latY;
    }
}
