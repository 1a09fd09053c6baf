package components

import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified

/** A Firebase component as the cycle check reads it. */
class ComponentDefinition(val component: Component<*>) {
    val providedKeys: Set<Qualified<*>> get() = component.providedInterfaces

    /** 0 for a single value, 1 for a set contribution. */
    val type: Int get() = if (component.isValue) 0 else 1

    val dependencies: List<DependencyEdge> get() = component.dependencies.map { DependencyEdge(it) }

    override fun toString(): String = component.toString()
}

/** A component's dependency as the cycle check reads it. */
class DependencyEdge(dependency: Dependency) {
    /** 0 direct, 1 provider, 2 deferred. */
    val injection: Int = if (dependency.isDirectInjection) 0 else if (dependency.isDeferred) 2 else 1

    /** 0 optional, 1 required, 2 set. */
    val kind: Int = if (dependency.isSet) 2 else if (dependency.isRequired) 1 else 0

    val key: Qualified<*> = dependency.`interface`
}

/** A provided key and whether it is a set contribution. */
data class KeyPair(val key: Qualified<*>, val set: Boolean)

/** A component in the dependency graph, with the nodes it needs and the nodes that need it. */
class ComponentNode(val definition: ComponentDefinition) {
    val dependencies: MutableSet<ComponentNode> = HashSet()
    val dependents: MutableSet<ComponentNode> = HashSet()
}

class CycleException(message: String) : DependencyException(message)
