/*
 * Plain mutable holder of a station's id, name, lng/lat, branch and idx.
 */
package logic.bean;

public class MetroStationBean {
    public int id;
    public String name;
    public double lng;
    public double lat;
    public int branch;

    public int idx;

}
