/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Reads attributes of a SAX element; the OrThrow forms throw IllegalArgumentException
 * naming a missing or unparsable attribute.
 */
package org.andengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {
	public static String getAttribute(final Attributes pAttributes, final String pAttributeName, final String pDefaultValue) {
		String value = pAttributes.getValue("", pAttributeName);
		if (value == null) {
			// Unlike AndEngine, which looks the name up only in the empty namespace, this stub
			// also tries it as a qualified name, so a prefixed attribute such as one written
			// "ns:x" can still be found.
			value = pAttributes.getValue(pAttributeName);
		}
		return (value != null) ? value : pDefaultValue;
	}

	public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = getAttribute(pAttributes, pAttributeName, null);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}

	public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = getAttributeOrThrow(pAttributes, pAttributeName);
		try {
			return Integer.parseInt(value.trim());
		} catch (final NumberFormatException e) {
			throw new IllegalArgumentException("Attribute '" + pAttributeName + "' is not an integer: '" + value + "'", e);
		}
	}

	public static float getFloatAttribute(final Attributes pAttributes, final String pAttributeName, final float pDefaultValue) {
		final String value = getAttribute(pAttributes, pAttributeName, null);
		return (value != null) ? parseFloat(pAttributeName, value) : pDefaultValue;
	}

	public static float getFloatAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		return parseFloat(pAttributeName, getAttributeOrThrow(pAttributes, pAttributeName));
	}

	private static float parseFloat(final String pAttributeName, final String pValue) {
		try {
			return Float.parseFloat(pValue.trim());
		} catch (final NumberFormatException e) {
			throw new IllegalArgumentException("Attribute '" + pAttributeName + "' is not a number: '" + pValue + "'", e);
		}
	}
}
