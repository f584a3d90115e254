/*
 * Read-only id and name pair for one AI assistant tag or suggested question; it has no setters.
 */
package com.telratec.mvp.model.entity.ai;

/**
 * AI 助手的标签 / 试一试问题
 */
public class AiTagEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
