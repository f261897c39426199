/*
 * Describes one API request, with hand-written equals, hashCode and toString over method, path,
 * headers, params, query and requiresAuthentication. The body is always reported as null.
 */
package org.openapitools.client.infrastructure

class RequestConfig<T>(
        val method: RequestMethod,
        val path: String,
        val headers: Map<String, String> = mutableMapOf(),
        val query: MutableMap<String, List<String>>,
        val requiresAuthentication: Boolean
) {
	/**
	 * The map is filled after construction and is part of equals and hashCode. Changing it after
	 * the config is used as a hash key or a set entry breaks lookup.
	 */
	val params: MutableMap<String, Any?> = mutableMapOf()
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RequestConfig<*>) return false
		return method == other.method && path == other.path && headers == other.headers && params == other.params && query == other.query && requiresAuthentication == other.requiresAuthentication
	}

	override fun hashCode(): Int {
		var h1 = method.hashCode()
		h1 = 31 * h1 + path.hashCode()
		h1 = 31 * h1 + headers.hashCode()
		h1 = 31 * h1 + params.hashCode()
		h1 = 31 * h1 + query.hashCode()
		h1 = 31 * h1 + requiresAuthentication.hashCode()
		// the always-null body contributes 0
		h1 = 31 * h1
		return h1
	}

	override fun toString(): String {
		return "RequestConfig(method=$method, path=$path, headers=$headers, params=$params, query=$query, requiresAuthentication=$requiresAuthentication, body=null)"
	}
}
