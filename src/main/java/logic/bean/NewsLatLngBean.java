/*
 * Holds a latitude/longitude pair whose equality and hash code compare the exact bit patterns of
 * both doubles.
 */
package logic.bean;

public class NewsLatLngBean {
	public double lat;
	public double lng;

	public NewsLatLngBean(double lat, double lng) {
		this.lat = lat;
		this.lng = lng;
	}

	/**
	 * Since doubleToLongBits is compared, 0.0 and -0.0 count as different while two NaN values
	 * match. The public fields can be changed, and changing them after insertion into a hash set
	 * moves the bean's bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(lat);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(lng);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NewsLatLngBean other = (NewsLatLngBean) obj;
		if (Double.doubleToLongBits(lat) != Double.doubleToLongBits(other.lat))
			return false;
		if (Double.doubleToLongBits(lng) != Double.doubleToLongBits(other.lng))
			return false;
		return true;
	}
}
