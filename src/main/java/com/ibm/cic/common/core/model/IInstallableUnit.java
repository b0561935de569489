/*
 * Empty type, here only the type of initialize's first parameter.
 */
package com.ibm.cic.common.core.model;

public interface IInstallableUnit {
}
