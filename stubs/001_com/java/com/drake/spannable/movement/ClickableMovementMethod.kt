// Stand-in for drake spannable (com.drake.spannable, not served): lets a TextView's clickable spans take clicks.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared = ClickableMovementMethod()

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
