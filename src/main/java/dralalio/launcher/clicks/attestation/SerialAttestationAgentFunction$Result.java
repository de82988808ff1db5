/*
 * Holds the attestation result as a list of certificate strings, stored as passed. Its serializer
 * comes from Companion.serializer(), which returns the single $serializer INSTANCE.
 */
package dralalio.launcher.clicks.attestation;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The result of the serial attestation agent function: the attestation's certificate chain. */
public final class SerialAttestationAgentFunction$Result {
    public final List<String> certificateChain;

    public SerialAttestationAgentFunction$Result(List<String> certificateChain) {
        this.certificateChain = certificateChain;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SerialAttestationAgentFunction$Result> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<SerialAttestationAgentFunction$Result> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name joins the two names with a dot while the Java class name uses a
            // dollar sign, so the serial name is not the Java class name.
            super("dralalio.launcher.clicks.attestation.SerialAttestationAgentFunction.Result", SerialAttestationAgentFunction$Result.class);
        }
    }
}
