/*
 * Each class delegates every KSerializer member to its own IndexedSerializer of one fixed kind,
 * giving the no-argument serializer classes that a with reference needs.
 */
package app.core

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.KSerializer

// The IndexedSerializer kinds as classes, for the models' @Serializable(with = ...) properties.

class BigDecimalSerializer : KSerializer<BigDecimal> by IndexedSerializer<BigDecimal>(0)

class UuidSerializer : KSerializer<UUID> by IndexedSerializer<UUID>(1)

class CurrencySerializer : KSerializer<Currency> by IndexedSerializer<Currency>(2)

class LocaleSerializer : KSerializer<Locale> by IndexedSerializer<Locale>(3)
