/*
 * Holds one lottery configuration: name, description, image, frequency text and four long time
 * values. Each field has a getter and a setter, and toString lists all nine fields. The class is
 * Serializable, so instances can be written to a byte stream and restored from it.
 */
package logic.bean;

import java.io.Serializable;

public class SweepstakesSetInfoBean implements Serializable{
	/**
	 * The fixed serialVersionUID keeps already serialized instances readable after compatible
	 * edits to the class. Changing it makes those instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4472966826307772298L;
	private int id;
	// 抽奖名称
	private String sweepstakesName;
	// 抽奖描述
	private String sweepstakesDesc;
	// 抽奖图片
	private String sweepstakesImg;
	// 抽奖频率：每天、每周
	private String sweepstakesFrequency;
	// 开始时间
	private long startTime;
	// 结束时间
	private long endTime;
	// 过期时间
	private long expiryTime;
	// 周期
	private long cycleTime;

	/**
	 * Takes every field at once, in declaration order. Nothing checks how startTime, endTime,
	 * expiryTime and cycleTime relate, so callers must pass consistent values.
	 */
	public SweepstakesSetInfoBean(int id, String sweepstakesName, String sweepstakesDesc, String sweepstakesImg,
			String sweepstakesFrequency, long startTime, long endTime, long expiryTime, long cycleTime) {
		super();
		this.id = id;
		this.sweepstakesName = sweepstakesName;
		this.sweepstakesDesc = sweepstakesDesc;
		this.sweepstakesImg = sweepstakesImg;
		this.sweepstakesFrequency = sweepstakesFrequency;
		this.startTime = startTime;
		this.endTime = endTime;
		this.expiryTime = expiryTime;
		this.cycleTime = cycleTime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSweepstakesName() {
		return sweepstakesName;
	}

	public void setSweepstakesName(String sweepstakesName) {
		this.sweepstakesName = sweepstakesName;
	}

	public String getSweepstakesDesc() {
		return sweepstakesDesc;
	}

	public void setSweepstakesDesc(String sweepstakesDesc) {
		this.sweepstakesDesc = sweepstakesDesc;
	}

	public String getSweepstakesImg() {
		return sweepstakesImg;
	}

	public void setSweepstakesImg(String sweepstakesImg) {
		this.sweepstakesImg = sweepstakesImg;
	}

	public String getSweepstakesFrequency() {
		return sweepstakesFrequency;
	}

	public void setSweepstakesFrequency(String sweepstakesFrequency) {
		this.sweepstakesFrequency = sweepstakesFrequency;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(long expiryTime) {
		this.expiryTime = expiryTime;
	}

	public long getCycleTime() {
		return cycleTime;
	}

	public void setCycleTime(long cycleTime) {
		this.cycleTime = cycleTime;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order, which is useful for logging; a null string shows
		// as the text null.
		return "SweepstakesSetInfoBean [id=" + id + ", sweepstakesName=" + sweepstakesName + ", sweepstakesDesc="
				+ sweepstakesDesc + ", sweepstakesImg=" + sweepstakesImg + ", sweepstakesFrequency="
				+ sweepstakesFrequency + ", startTime=" + startTime + ", endTime=" + endTime + ", expiryTime="
				+ expiryTime + ", cycleTime=" + cycleTime + "]";
	}
}
