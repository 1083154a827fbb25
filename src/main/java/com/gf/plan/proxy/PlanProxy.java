/*
 * Declares a Spring Cloud OpenFeign client that calls a remote plan service over HTTP, with the
 * service name taken from the gf.microservices.ueplan property and every path prefixed with
 * /plans. It covers plan create, read, update and delete, paged listing, tagging, and tasks nested
 * under a plan name.
 */
package com.gf.plan.proxy;

import com.gf.plan.model.dto.PlanData;
import com.gf.plan.model.dto.PlanTagData;
import com.gf.plan.model.dto.TaskData;
import com.gf.plan.model.dto.TaskRequest;
import com.gf.util.model.dto.inquiry.ListRequest;
import com.gf.util.model.dto.inquiry.PageData;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign builds the implementation at runtime, and the placeholder must resolve from configuration
 * for the client to be created.
 */
@FeignClient(name = "${gf.microservices.ueplan}", path = "/plans")
public interface PlanProxy {

    @PostMapping("/")
    PlanData create(@RequestBody PlanData planData);

    /**
     * delete sends the whole PlanData as the body of a DELETE request.
     */
    @DeleteMapping("/")
    void delete(@RequestBody PlanData planData);

    @PostMapping("/list")
    PageData<PlanData> list(@RequestBody  ListRequest listRequest);

    @PutMapping("/")
    PlanData modify(@RequestBody PlanData planData);

    @GetMapping("/{name}")
    PlanData getPlan(@PathVariable("name") String name);

    @PostMapping("/list/{tag}")
    PageData<PlanData> listByTag(@PathVariable("tag") String tag, @Valid @RequestBody ListRequest listRequest);

    /**
     * Tags are addressed by plan name and tag value in the path, with no request body.
     */
    @PutMapping("/addTag/{name}/{tag}")
    PlanTagData addTag(@PathVariable("name")String name, @PathVariable("tag")String tag);

    @DeleteMapping("/removeTag/{name}/{tag}")
    void removeTag(@PathVariable("name")String name, @PathVariable("tag")String tag);

    /**
     * createTask takes a TaskRequest and returns the created TaskData, while modifyTask sends a
     * full TaskData.
     */
    @PostMapping("/tasks/{name}/")
    TaskData createTask(@PathVariable("name")String name, @Valid @RequestBody TaskRequest request);

    @PutMapping("/tasks/{name}/")
    TaskData modifyTask(@PathVariable("name")String name, @Valid @RequestBody TaskData task);

    /**
     * A task is identified by its plan name plus an integer id; notifyTask posts with no body.
     */
    @DeleteMapping("/tasks/{name}/{id}")
    void deleteTask(@PathVariable("name")String name, @PathVariable("id") Integer id);

    @PostMapping("/tasks/{name}/{id}/notify")
    void notifyTask(@PathVariable("name") String name, @PathVariable("id") Integer id);

    /**
     * Task listing reuses the same ListRequest and PageData paging pair as plan listing.
     */
    @PostMapping("/tasks/{name}/list")
    PageData<TaskData> listTasks(@PathVariable("name")String name, @Valid @RequestBody ListRequest request);
}
