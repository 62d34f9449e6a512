// Stand-in for shadowsocks' routing-rules files (com.github.shadowsocks.acl.Acl): where a rules file of a
// given id lives.
package com.github.shadowsocks.acl

import android.content.Context
import com.github.shadowsocks.Core
import java.io.File

class Acl {
    companion object {
        @JvmOverloads
        fun getFile(id: String, context: Context = Core.deviceStorage) = File(context.noBackupFilesDir, "$id.acl")
    }
}
