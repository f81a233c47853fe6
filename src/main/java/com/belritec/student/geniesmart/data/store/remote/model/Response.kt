package com.belritec.student.geniesmart.data.store.remote.model

//Defines a sealed class called Response, which is basically passed around as a symbol of whether a server's task is successful or not
//The T in Response<T> is the type of the data carried when a task is successful
sealed class Response<out T>
{
    class Success<out T>(val data: T): Response<T>()
    class Error<T>(val errorMessage: String): Response<T>()
    /**
     * Empty extends Response<Nothing>, so covariance lets this one object stand for a Response of
     * any type.
     */
    data object Empty: Response<Nothing>()  //Data object gives Empty its equals, hashCode and toString
    //Data object does not have fields: Whereas data class have
}
