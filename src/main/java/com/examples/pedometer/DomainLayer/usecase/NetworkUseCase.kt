/*
 * Holds the network repository, so callers reach its calls through repo.
 */
package com.examples.pedometer.DomainLayer.usecase

import com.examples.pedometer.DomainLayer.repo.NetworkDataRepository

class NetworkUseCase(val repo: NetworkDataRepository)
