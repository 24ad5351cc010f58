// Stand-in for the device's Android Keystore (the "AndroidKeyStore" security provider), which Robolectric
// does not have: an in-memory key store plus an AES key generator that keeps each key under the alias of its
// KeyGenParameterSpec. Keys are plain AES keys that never leave this process. install() registers it.
package standin.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Generated keys keep only the spec's alias and size (256 bits when the spec gives none), so
 * `engineGenerateKey` ignores purposes, block modes, padding and user-auth settings that the
 * device keystore enforces. Each key is a `SecretKeySpec` whose bytes are exposed, unlike device
 * keystore keys. No certificate is ever stored, and `load`/`store` do nothing, so a process
 * restart loses every key.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory Android Keystore stand-in") {
    private val aliases: MutableMap<String, Key> = ConcurrentHashMap()

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    /** Registers this sandbox's provider; one left by another Robolectric sandbox (another class loader) is replaced. */
    fun install() {
        if (Security.getProvider(name) !== this) Security.removeProvider(name).also { Security.addProvider(this) }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = aliases[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (alias in aliases) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            aliases[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            aliases.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(aliases.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in aliases
        override fun engineSize() = aliases.size
        override fun engineIsKeyEntry(alias: String) = alias in aliases
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("$params")
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also(random::nextBytes)
            return SecretKeySpec(bytes, "AES").also { aliases[spec.keystoreAlias] = it }
        }
    }
}
