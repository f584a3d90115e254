/*
 * Event wrapping one PocketEntity that is given at construction and can be replaced through the
 * setter; the field is also package-visible.
 */
package com.telratec.event;

import com.telratec.mvp.model.entity.user.PocketEntity;

public class RandomARedPocketEvent {

    PocketEntity pocketEntity;

    public RandomARedPocketEvent(PocketEntity pocketEntity) {
        this.pocketEntity = pocketEntity;
    }

    public PocketEntity getPocketEntity() {
        return pocketEntity;
    }

    public void setPocketEntity(PocketEntity pocketEntity) {
        this.pocketEntity = pocketEntity;
    }
}
