/**
 * Stand-in for the employee API of the larger system (com.mayi.base): injected by the service
 * layer but never called, so it has no members.
 */
package com.mayi.base.api;

public class EmployeeInfoApi {
}
