/*
 * Holds no fields or methods, so only the type itself carries meaning.
 */
package com.telratec.mvp.ui.news.event;

public class JumpQaPage {
}
