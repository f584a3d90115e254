/*
 * Holds app display settings and derives flags from them. Auto-play holds while constant_value
 * equals its default literal, and comments are forbidden while commentStates equals the
 * GLOBAL_FORBIDDE_COMMENT literal. The two change checks compare this config with another
 * instance.
 */
package com.telratec.mvp.model.entity.main;

public class GappConfigEntity {
    public static final String GLOBAL_FORBIDDE_COMMENT = "jzpl";

    private String constant_value = "zdlb";
    private int spaced_interval = 3;
    private String commentStates;
    private boolean isAutoPlay = false;

    public String getConstant_value() {
        return constant_value;
    }

    public void setConstant_value(String constant_value) {
        this.constant_value = constant_value;
    }

    public int getSpaced_interval() {
        return spaced_interval;
    }

    public void setSpaced_interval(int spaced_interval) {
        this.spaced_interval = spaced_interval;
    }

    public String getCommentStates() {
        return commentStates;
    }

    public void setCommentStates(String commentStates) {
        this.commentStates = commentStates;
    }

    public boolean isAutoPlay() {
        // Overwrites the field on each call, so the stored flag is only current after this getter
        // runs; a new instance returns true.
        isAutoPlay = constant_value != null && "zdlb".equals(constant_value);
        return isAutoPlay;
    }

    public boolean isCommentForbid() {
        return commentStates != null && "jzpl".equals(commentStates);
    }

    public boolean isGBannerChanged(GappConfigEntity entity) {
        // Returns false for a null argument or a null value here; a null value in the argument
        // against a non-null one here counts as a change. isGCommentChanged follows the same rule.
        return entity != null && constant_value != null && !constant_value.equals(entity.getConstant_value());
    }

    public boolean isGCommentChanged(GappConfigEntity entity) {
        return entity != null && commentStates != null && !commentStates.equals(entity.getCommentStates());
    }
}
