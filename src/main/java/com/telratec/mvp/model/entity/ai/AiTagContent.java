/*
 * Gives the AI response shape its own type, adding nothing to AiResponseEntity.
 */
package com.telratec.mvp.model.entity.ai;

public class AiTagContent extends AiResponseEntity{
}
