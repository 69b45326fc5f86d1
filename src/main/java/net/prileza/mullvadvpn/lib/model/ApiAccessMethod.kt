/*
 * Models how API traffic can be sent: directly, through bridges, or through a configured SOCKS5 or
 * Shadowsocks proxy, each setting stored with an id, name and enabled flag.
 */
package net.prileza.mullvadvpn.lib.model

data class ApiAccessMethodId(val value: String)

data class ApiAccessMethodSetting(
    val id: ApiAccessMethodId,
    val name: String,
    val enabled: Boolean,
    val apiAccessMethod: ApiAccessMethod,
)

/**
 * Unlike ApiAccessMethodSetting it carries no id, and its type only admits the custom proxy kinds,
 * not Direct or Bridges.
 */
data class NewAccessMethodSetting(
    val name: String,
    val enabled: Boolean,
    val apiAccessMethod: ApiAccessMethod.CustomProxy,
)

sealed interface ApiAccessMethod {
    data object Direct : ApiAccessMethod

    data object Bridges : ApiAccessMethod

    sealed interface CustomProxy : ApiAccessMethod {
        data class Socks5Remote(val ip: String, val port: Port, val auth: SocksAuth?) : CustomProxy

        data class Shadowsocks(
            val ip: String,
            val port: Port,
            val password: String?,
            val cipher: Cipher,
        ) : CustomProxy
    }
}

data class SocksAuth(val username: String, val password: String)

/**
 * Each cipher carries its lowercase, hyphenated name as label.
 */
enum class Cipher(val label: String) {
    AES_128_GCM("aes-128-gcm"),
    AES_256_GCM("aes-256-gcm"),
    CHACHA20_IETF_POLY1305("chacha20-ietf-poly1305"),
}
