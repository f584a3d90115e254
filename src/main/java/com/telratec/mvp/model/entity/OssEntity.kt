/*
 * Holds six read-only strings as a Serializable value; equality is by reference, since it is not a
 * data class.
 */
package com.telratec.mvp.model.entity

import java.io.Serializable

class OssEntity(
    val accessid: String,
    val host:String,
    val expire: String,
    val signature: String,
    val policy: String,
    val key: String,
) : Serializable {
}
