package com.obnedor.business.report.dao;

import com.obnedor.business.report.api.EISServices;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The caller's part, as the EJB container does it: an EISServices bound in JNDI that answers the
 * prompt control record and the basis list, then PromptControlFile reloaded through it.
 */
public final class PromptControlFixture {

	private PromptControlFixture() {
	}

	/**
	 * Binds, then has PromptControlFile reload through the new binding.
	 */
	public static void bind(String promptControl, List<String> basisList) throws NamingException {
		bindWithoutReload(promptControl, basisList);
		PromptControlFile.reInitControl();
	}

	/**
	 * Binds only, as a container that deploys the bean after PromptControlFile's first use.
	 */
	public static void bindWithoutReload(String promptControl, List<String> basisList) throws NamingException {
		// The proxy answers only readPromptControl and getBasisList. Any other call throws an
		// exception naming the method, so a test that reaches one fails at once.
		EISServices eis = (EISServices) Proxy.newProxyInstance(EISServices.class.getClassLoader(),
				new Class<?>[] { EISServices.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "readPromptControl":
						return promptControl;
					case "getBasisList":
						return basisList;
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				});
		// rebind replaces an earlier binding, so a test may call bind again without unbinding
		// first.
		new InitialContext().rebind(EISServices.LOCAL_JNDI_NAME, eis);
	}

	/**
	 * Back to the state with nothing bound.
	 */
	public static void unbind() throws NamingException {
		// The name is unbound before the reload, so PromptControlFile reloads with nothing bound.
		new InitialContext().unbind(EISServices.LOCAL_JNDI_NAME);
		PromptControlFile.reInitControl();
	}
}
