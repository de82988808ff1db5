package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's BeanDefinition role in the root scope. kind is Koin's Kind as ordinal + 1 (1 = single). The definition gets
 * the scope and parameters as DependencyScope and DefinitionParameters. secondaryTypes reach Koin through bean().
 */
public final class RegistryBuilder {
    private final BeanDefinition<Object> bean;
    /**
     * Reassigning or filling this list takes effect only on the next bean() call.
     */
    public List<ClassRef> secondaryTypes = Collections.emptyList();

    public RegistryBuilder(ClassRef type, Qualifier qualifier, Function2<Object, Object, Object> definition, int kind) {
        // Kind.values()[kind - 1] maps 1 to the first constant, Singleton; 0, or a value above the
        // number of constants, throws ArrayIndexOutOfBoundsException. The empty list leaves
        // secondary types to bean().
        bean = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), type.kClass,
                qualifier, (scope, parameters) -> definition.invoke(new DependencyScope(scope), new DefinitionParameters(parameters)),
                Kind.values()[kind - 1], Collections.emptyList());
    }

    /** The koin-core definition, its secondary types brought up to date. */
    BeanDefinition<Object> bean() {
        // A new list is built on every call, so the definition matches secondaryTypes as it stands
        // at that moment.
        List<KClass<?>> types = new ArrayList<>();
        for (ClassRef type : secondaryTypes) {
            types.add(type.kClass);
        }
        bean.setSecondaryTypes(types);
        return bean;
    }
}
