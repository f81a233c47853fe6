/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.belritec.student.core.model

class GoToBagdesBus
