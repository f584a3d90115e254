/*
 * An IOException subtype with a message, caught by any IOException handler.
 */
package logic.util.encoder;

import java.io.IOException;

// 数据格式不对

public class CEFormatException extends IOException {

	public CEFormatException(String s) {
		super(s);
	}

}
