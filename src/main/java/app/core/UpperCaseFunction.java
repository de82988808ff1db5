package app.core;

import app.core.IoC0mFVCUklAXiboOu;
import app.core.f7R8za0pr7lquGN0sQpDwTQVe;
import app.core.fKTDOtygfDhMjFuCMA5;
import app.core.sAJXpJQO8D4aK8p;
import app.core.yJzfbflar2YC;

@sAJXpJQO8D4aK8p(name = "value")
public class UpperCaseFunction extends f7R8za0pr7lquGN0sQpDwTQVe {

    @Override
    public yJzfbflar2YC eSJGrvKPBPitfKIQMS3pC(IoC0mFVCUklAXiboOu interpreter, fKTDOtygfDhMjFuCMA5 expressionContext, yJzfbflar2YC... parameterValues) {
        // Reads only the first parameter, and the upper-cased text is wrapped back through the
        // interpreter.
        return interpreter.yvDYRE8RFSS00l(parameterValues[0].jzBRQYMJd67zEEjDNkHlcJRDjXM().toUpperCase());
    }
}
