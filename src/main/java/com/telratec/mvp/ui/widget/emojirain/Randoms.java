package com.telratec.mvp.ui.widget.emojirain;

import java.util.Random;

/**
 * 随机数生成器
 */

public class Randoms {
    /**
     * One generator shared by every caller, so a seed set through setSeed affects all later calls
     * from anywhere.
     */
    private static Random random = new Random();

    /**
     * set seed
     *
     * @param seed seed
     */
    public static void setSeed(long seed) {
        random.setSeed(seed);
    }

    /**
     * get a random float number between 0 and 1
     *
     * @return random.nextFloat()
     */
    public static float floatStandard() {
        return random.nextFloat();
    }

    /**
     * random one number around given {@param center} and a max distance {@param max}
     *
     * @param center center
     * @param max    max distance
     * @return a random float number between [center - max, center + max]
     */
    public static float floatAround(float center, float max) {
        return floatInRange(center - max, center + max);
    }

    /**
     * get a float random number in range [min, max]
     *
     * @param min min
     * @param max max
     * @return a float random number in range [min, max]
     */
    public static float floatInRange(float min, float max) {
        // nextFloat is in [0, 1), so with min 2 and max 6 a draw of 0.5 gives 4.
        return min + (max - min) * random.nextFloat();
    }

    /**
     * get a postive gaussian
     *
     * @return a postive gaussian
     */
    public static double positiveGaussian() {
        // Folds the normal draw onto its positive half, so the result is never negative.
        return Math.abs(random.nextGaussian());
    }

}
