/*
 * Immutable batch record holding id, name, title, active flag and an optional substate.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: Int, val name: String, val title: String, val isActive: Boolean, val substate: String?)
