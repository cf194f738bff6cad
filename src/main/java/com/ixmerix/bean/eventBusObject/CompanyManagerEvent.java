/*
 * Empty serializable class with no state, so only its type sets it apart.
 */
package com.ixmerix.bean.eventBusObject;

import java.io.Serializable;

public class CompanyManagerEvent implements Serializable {
}
