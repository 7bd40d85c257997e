// Stand-in for drake BRV (com.drake.brv, not served): the variable id a row's binding gets its model under.
package com.drake.brv

object BRV {
    var modelId = 0
}
