/*
 * Implements UserPropertiesApi and adds no members.
 */
package com.obrinex.analytics;

class UserProperties implements UserPropertiesApi {
}
