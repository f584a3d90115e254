/*
 * Models a ball dropped from a given height that bounces three times, each peak 0.2 of the one
 * before, and reports its height at a given time. initHeight must run first: it stores the height
 * and precomputes the boundary times time1 to time7. getDis uses those times to pick the falling
 * or rising segment. All state is static and shared, so only one drop is modelled at a time.
 */
package logic.util;

public class WeightDownUtils {
	// 重力加速度
	private static final double g = 150;
	// 触底初始高度
	private static int INIT_HEIGHT;
	// 衰减率
	private static final float AttenuationCoefficient = 0.2f;
	// 其自由落体速度
	private static int Speed;

	public static void initHeight(int h) {
		INIT_HEIGHT = h;
		Speed = 0;
		time1 = 0;
		time2 = 0;
		time3 = 0;
		time4 = 0;
		time5 = 0;
		time6 = 0;
		time7 = 0;

		// Falling from height H takes sqrt(2H/g), and each later peak takes the same time to rise
		// as to fall, hence the pairs of equal terms. For H = 300: time1 = 2, time2 ≈ 2.894, time3
		// ≈ 3.789, time4 ≈ 4.189, time5 ≈ 4.589, time6 ≈ 4.768, time7 ≈ 4.947.
		time1 = Math.sqrt(INIT_HEIGHT * 2 / g);
		time2 = time1 + Math.sqrt(INIT_HEIGHT * 2 * AttenuationCoefficient / g);
		time3 = time2 + Math.sqrt(INIT_HEIGHT * 2 * AttenuationCoefficient / g);
		time4 = time3 + Math.sqrt(INIT_HEIGHT * 2 * AttenuationCoefficient
				* AttenuationCoefficient / g);
		time5 = time4 + Math.sqrt(INIT_HEIGHT * 2 * AttenuationCoefficient
				* AttenuationCoefficient / g);
		time6 = time5
				+ Math.sqrt(INIT_HEIGHT * 2 * AttenuationCoefficient
						* AttenuationCoefficient * AttenuationCoefficient / g);
		time7 = time6
				+ Math.sqrt(INIT_HEIGHT * 2 * AttenuationCoefficient
						* AttenuationCoefficient * AttenuationCoefficient / g);
	}

	public static double time1 = 0;
	public static double time2 = 0;
	public static double time3 = 0;
	public static double time4 = 0;
	public static double time5 = 0;
	public static double time6 = 0;
	public static double time7 = 0;

	/**
	 * Returns the height above ground, truncated to int. Rising segments count back from the
	 * coming peak and falling ones forward from the last peak, so every piece reaches 0 at a
	 * bounce. With H = 300: getDis(1) = 225, getDis(time2) = 60, and any time past time7 gives 0.
	 */
	public static int getDis(double time) {
		if (time <= time1)
			return (int) (INIT_HEIGHT - (g * time * time) / 2);
		else if (time > time1 && time <= time2)
			return (int) (INIT_HEIGHT * AttenuationCoefficient - (g
					* (time2 - time) * (time2 - time)) / 2);
		else if (time > time2 && time <= time3)
			return (int) (INIT_HEIGHT * AttenuationCoefficient - (g
					* (time - time2) * (time - time2)) / 2);
		else if (time > time3 && time <= time4)
			return (int) (INIT_HEIGHT * AttenuationCoefficient
					* AttenuationCoefficient - (g * (time4 - time)
					* (time4 - time)) / 2);
		else if (time > time4 && time <= time5)
			return (int) (INIT_HEIGHT * AttenuationCoefficient
					* AttenuationCoefficient - (g * (time - time4)
					* (time - time4)) / 2);
		else if (time > time5 && time <= time6)
			return (int) (INIT_HEIGHT * AttenuationCoefficient
					* AttenuationCoefficient * AttenuationCoefficient - (g
					* (time6 - time) * (time6 - time)) / 2);
		else if (time > time6 && time <= time7)
			return (int) (INIT_HEIGHT * AttenuationCoefficient
					* AttenuationCoefficient * AttenuationCoefficient - (g
					* (time - time6) * (time - time6)) / 2);
		else
			return 0;
	}
}
