// Stand-in for drake BRV (com.drake.brv, not served): which way dividers run.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
