/*
 * Holds AES keys by alias in one Properties table that both JCA services share. Generator creates
 * a random key when a KeyGenParameterSpec has initialised it, writes it into the table and, when
 * there is a file, rewrites the whole file. Store then looks the key up by alias. install must run
 * before code asks JCA for "AndroidKeyStore", and keys can only be created, never set or deleted
 * through the KeyStore.
 */
package com.telritec.fitbuddy

import android.security.keystore.KeyGenParameterSpec
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.Properties
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for Android's "AndroidKeyStore" JCA provider, which Robolectric lacks, so that Crypto (the
 * encrypted sign-in file) works on the test host: KeyGenerator "AES" makes a key for a KeyGenParameterSpec's
 * alias and KeyStore "AndroidKeyStore" finds it by that alias. With a [file] the keys are kept there, so a
 * device's storage keeps them between runs as a phone's keystore does; without one they live in memory.
 */
class AndroidKeyStoreStandIn private constructor(private val file: File?) :
    Provider("AndroidKeyStore", "1.0", "Robolectric stand-in for the Android Keystore") {
    /**
     * Read once, when the provider is built; if the file does not exist the table starts empty,
     * and later edits to the file are not seen.
     */
    private val stored = Properties().apply { file?.takeIf { it.exists() }?.inputStream()?.use { load(it) } }

    init {
        // Overriding newInstance returns an inner instance bound to this provider, so every Store
        // and Generator shares stored; the class name passed in serves only as a label.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    /**
     * Null for an unknown alias; otherwise the Base64 text is decoded back into the raw key bytes.
     */
    private fun key(alias: String): SecretKey? = stored.getProperty(alias)?.let { SecretKeySpec(Base64.getDecoder().decode(it), "AES") }

    inner class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Any other parameter type fails here with a ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        /**
         * A spec with keySize 256 gives 32 random bytes. Generating again for the same alias
         * replaces the old key in both the table and the file.
         */
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "KeyGenerator not initialised" }
            val bytes = ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }
            // The lock keeps two generators from interleaving their table updates and file writes.
            synchronized(stored) {
                stored.setProperty(spec.keystoreAlias, Base64.getEncoder().encodeToString(bytes))
                file?.let { f -> f.parentFile?.mkdirs(); f.outputStream().use { stored.store(it, null) } }
            }
            return SecretKeySpec(bytes, "AES")
        }
    }

    inner class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = key(alias)
        /**
         * Every entry is a secret key, so the same check answers containsAlias and isKeyEntry.
         */
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = stored.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(stored.stringPropertyNames())
        override fun engineSize() = stored.size
        /**
         * JCA still requires KeyStore.load before use, but it changes nothing here because the
         * table was read when the provider was built.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineDeleteEntry(alias: String) = unsupported()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unsupported()
        /**
         * Returning Nothing lets this one helper stand in for any of the overrides' return types.
         */
        private fun unsupported(): Nothing = throw UnsupportedOperationException("not used by the app")
    }

    companion object {
        /** Registers a new stand-in, replacing one that an earlier test (or sandbox) registered. */
        fun install(file: File? = null) {
            // Removing first leaves only one provider with this name registered; a fresh instance
            // is needed so that it reads the given file.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreStandIn(file))
        }
    }
}
