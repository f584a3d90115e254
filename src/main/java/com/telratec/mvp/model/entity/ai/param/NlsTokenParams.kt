/*
 * Request parameters that add sign, static access token and timestamp to common parameters built
 * from the context.
 */
package com.telratec.mvp.model.entity.ai.param

import android.content.Context
import com.telratec.mvp.model.entity.base.BaseCommParam

class NlsTokenParams(context: Context?,
                     val sign: String?,
                     val staticAccessToken: String?,
                     val timestamp: Long
) : BaseCommParam(context)
