/*
 * Carries update-check data: an int flag, a download URL, a message and the latest version string,
 * each with a getter and a setter.
 */
package logic.bean;

import java.io.Serializable;

public class VersionInfoBean implements Serializable {
	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -3882368127797942445L;
	private int check_update;
	private String version_url;
	private String version_msg;
	private String last_version;
	
	/**
	 * Leaves check_update at 0 and the strings null until the setters fill them.
	 */
	public VersionInfoBean() {
	}

	public int getCheck_update() {
		return check_update;
	}

	public void setCheck_update(int check_update) {
		this.check_update = check_update;
	}

	public String getVersion_url() {
		return version_url;
	}

	public void setVersion_url(String version_url) {
		this.version_url = version_url;
	}

	public String getVersion_msg() {
		return version_msg;
	}

	public void setVersion_msg(String version_msg) {
		this.version_msg = version_msg;
	}

	public String getLast_version() {
		return last_version;
	}

	public void setLast_version(String last_version) {
		this.last_version = last_version;
	}

	@Override
	public String toString() {
		return "VersionInfoBean [check_update=" + check_update + ", version_url=" + version_url + ", version_msg=" + version_msg + ", last_version=" + last_version + "]";
	}

	

}
