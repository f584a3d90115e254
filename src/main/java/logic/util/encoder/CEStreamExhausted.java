/*
 * A message-less IOException subtype, caught by any IOException handler.
 */
package logic.util.encoder;

import java.io.IOException;

// 剩余编码流不完整

public class CEStreamExhausted extends IOException {

	public CEStreamExhausted() {
		super();
	}

}
